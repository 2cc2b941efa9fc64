// Stand-in for Forge's DeferredWorkQueue: work a mod asks to run once the setup event is over.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

public class DeferredWorkQueue {
	private static final List<Runnable> WORK = new ArrayList<>();

	public static void runLater(Runnable work) {
		WORK.add(work);
	}

	static void runAll() {
		WORK.forEach(Runnable::run);
		WORK.clear();
	}
}
