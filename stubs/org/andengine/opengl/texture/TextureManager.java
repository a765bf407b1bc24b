// Stand-in for AndEngine's TextureManager: with no GL there are no textures to hold.
package org.andengine.opengl.texture;

public class TextureManager {
}
