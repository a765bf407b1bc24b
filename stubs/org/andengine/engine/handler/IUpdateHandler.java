// Stand-in for AndEngine's IUpdateHandler: called on each of the engine's updates.
package org.andengine.engine.handler;

/**
 * AndEngine's version also declares reset(), which this one leaves out.
 */
public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);
}
