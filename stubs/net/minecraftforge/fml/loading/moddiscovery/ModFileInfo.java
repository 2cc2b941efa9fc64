// Stand-in for Forge's ModFileInfo: what mods.toml says of a mod file, and the file.
package net.minecraftforge.fml.loading.moddiscovery;

public class ModFileInfo {
	private final ModFile file = new ModFile();

	public ModFile getFile() {
		return file;
	}
}
