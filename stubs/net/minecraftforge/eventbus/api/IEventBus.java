// Stand-in for Forge's IEventBus: registers handler objects and posts events to them.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	void register(Object target);

	void post(Event event);
}
