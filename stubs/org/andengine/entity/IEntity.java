// Stand-in for AndEngine's IEntity: the entity calls that the game and the other stand-ins make.
package org.andengine.entity;

import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.input.touch.TouchEvent;

public interface IEntity {
    float getX();
    float getY();
    void setX(float pX);
    void setY(float pY);
    void setPosition(float pX, float pY);
    float getWidth();
    float getHeight();
    float getWidthScaled();
    float getHeightScaled();
    void setScale(float pScale);
    void setRotation(float pRotation);
    void setAlpha(float pAlpha);
    boolean isVisible();
    void setVisible(boolean pVisible);
    IEntity getParent();
    void setParent(IEntity pParent);
    void attachChild(IEntity pEntity);
    boolean detachChild(IEntity pEntity);
    boolean detachSelf();
    void detachChildren();
    void registerEntityModifier(IEntityModifier pModifier);
    void clearEntityModifiers();
    void clearUpdateHandlers();
    boolean isDisposed();
    void dispose();
    void onUpdate(float pSecondsElapsed);
    float[] getSceneCenterCoordinates();
    boolean contains(float pX, float pY);
    boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY);
}
