// Stand-in for AndEngine's TextureOptions: the filtering a texture asks for, unused without GL.
package org.andengine.opengl.texture;

public enum TextureOptions {
	DEFAULT, BILINEAR_PREMULTIPLYALPHA
}
