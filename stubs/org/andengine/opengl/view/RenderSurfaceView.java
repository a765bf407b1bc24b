// Stand-in for AndEngine's RenderSurfaceView: a plain View with no GL. It hands its touches to the
// engine and, in place of a GL surface, reports itself ready as soon as it gets its renderer.
package org.andengine.opengl.view;

import android.content.Context;
import android.view.View;

import org.andengine.engine.Engine;

public class RenderSurfaceView extends View {
	public interface IRendererListener {
		void onSurfaceCreated();
	}

	public RenderSurfaceView(final Context pContext) {
		super(pContext);
	}

	public void setRenderer(final Engine pEngine, final IRendererListener pRendererListener) {
		this.setOnTouchListener(pEngine);
		pRendererListener.onSurfaceCreated();
	}
}
