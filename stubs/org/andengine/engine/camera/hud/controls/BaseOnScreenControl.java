// Stand-in for AndEngine's BaseOnScreenControl: a HUD with a base and a knob; a touch on the base gives values from -1 to 1, every period while held, and 0, 0 on release.
package org.andengine.engine.camera.hud.controls;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class BaseOnScreenControl extends HUD {
    public interface IOnScreenControlListener {
        void onControlChange(BaseOnScreenControl pBaseOnScreenControl, float pValueX, float pValueY);
    }

    private final Sprite mControlBase, mControlKnob;
    private final IOnScreenControlListener mListener;
    private boolean mHeld;
    private float mValueX, mValueY;

    /**
     * pCamera is ignored in this stub, while AndEngine's control sets it as the HUD's camera.
     */
    public BaseOnScreenControl(float pX, float pY, Camera pCamera, ITextureRegion pControlBaseTextureRegion,
            ITextureRegion pControlKnobTextureRegion, float pTimeBetweenUpdatesInSeconds,
            VertexBufferObjectManager pVertexBufferObjectManager, IOnScreenControlListener pListener) {
        mListener = pListener;
        mControlBase = new Sprite(pX, pY, pControlBaseTextureRegion, pVertexBufferObjectManager);
        mControlKnob = new Sprite(mControlBase.getWidth() / 2, mControlBase.getHeight() / 2, pControlKnobTextureRegion, pVertexBufferObjectManager);
        mControlBase.attachChild(mControlKnob);
        attachChild(mControlBase);
        registerUpdateHandler(new TimerHandler(pTimeBetweenUpdatesInSeconds, true, pTimerHandler -> {
            if (mHeld) {
                mListener.onControlChange(this, mValueX, mValueY);
            }
        }));
    }

    @Override
    public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
        if (!mHeld && !(pSceneTouchEvent.isActionDown() && mControlBase.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY()))) {
            return super.onSceneTouchEvent(pSceneTouchEvent);
        }
        float halfWidth = mControlBase.getWidth() / 2, halfHeight = mControlBase.getHeight() / 2;
        mHeld = pSceneTouchEvent.isActionDown() || pSceneTouchEvent.isActionMove();
        mValueX = mHeld ? Math.max(-1, Math.min(1, (pSceneTouchEvent.getX() - mControlBase.getX()) / halfWidth)) : 0;
        mValueY = mHeld ? Math.max(-1, Math.min(1, (pSceneTouchEvent.getY() - mControlBase.getY()) / halfHeight)) : 0;
        mControlKnob.setPosition(halfWidth * (1 + mValueX), halfHeight * (1 + mValueY));
        if (!mHeld) {
            mListener.onControlChange(this, 0, 0);
        }
        return true;
    }
}
