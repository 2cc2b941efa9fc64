// Stand-in for Forge's Dist: the two sides a class or member can be marked for.
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
