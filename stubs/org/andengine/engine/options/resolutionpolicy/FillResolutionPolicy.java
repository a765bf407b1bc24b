// Stand-in for AndEngine's FillResolutionPolicy: the camera is stretched to fill the whole view,
// which is how the stand-in Engine maps touches.
package org.andengine.engine.options.resolutionpolicy;

public class FillResolutionPolicy {
}
