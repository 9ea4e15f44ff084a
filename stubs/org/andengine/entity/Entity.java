// Stand-in for AndEngine's Entity: a tree of anchor-centre boxes (y up) with modifiers and update handlers; nothing is drawn.
package org.andengine.entity;

import java.util.ArrayList;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.util.GLState;
import org.andengine.util.adt.color.Color;

public class Entity implements IEntity {
    protected float mX, mY, mWidth, mHeight;
    private float mScale = 1;
    private boolean mVisible = true, mDisposed;
    private IEntity mParent;
    private final ArrayList<IEntity> mChildren = new ArrayList<>();
    private final ArrayList<IEntityModifier> mModifiers = new ArrayList<>();
    private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<>();

    public Entity() {
    }

    public Entity(float pX, float pY, float pWidth, float pHeight) {
        mX = pX;
        mY = pY;
        mWidth = pWidth;
        mHeight = pHeight;
    }

    public float getX() { return mX; }
    public float getY() { return mY; }
    public void setX(float pX) { mX = pX; }
    public void setY(float pY) { mY = pY; }
    public void setPosition(float pX, float pY) { mX = pX; mY = pY; }
    public float getWidth() { return mWidth; }
    public float getHeight() { return mHeight; }
    public float getWidthScaled() { return mWidth * mScale; }
    public float getHeightScaled() { return mHeight * mScale; }
    public void setScale(float pScale) { mScale = pScale; }
    /**
     * Rotation, alpha, colour and blending are not stored in this stub, while AndEngine's Entity
     * keeps them and draws with them.
     */
    public void setRotation(float pRotation) { }
    public void setAlpha(float pAlpha) { }
    public void setColor(Color pColor) { }
    public boolean isVisible() { return mVisible; }
    public void setVisible(boolean pVisible) { mVisible = pVisible; }
    public void setBlendFunction(int pSourceBlendFunction, int pDestinationBlendFunction) { }
    public IEntity getParent() { return mParent; }
    public void setParent(IEntity pParent) { mParent = pParent; }
    public boolean isDisposed() { return mDisposed; }
    public void dispose() { mDisposed = true; }

    public void attachChild(IEntity pEntity) {
        if (pEntity.getParent() != null) {
            throw new IllegalStateException("pEntity already has a parent");
        }
        mChildren.add(pEntity);
        pEntity.setParent(this);
    }

    public boolean detachChild(IEntity pEntity) {
        pEntity.setParent(null);
        return mChildren.remove(pEntity);
    }

    public boolean detachSelf() {
        return mParent != null && mParent.detachChild(this);
    }

    public void detachChildren() {
        for (IEntity child : mChildren) {
            child.setParent(null);
        }
        mChildren.clear();
    }

    public int getChildCount() { return mChildren.size(); }
    public IEntity getChildByIndex(int pIndex) { return mChildren.get(pIndex); }

    public void registerEntityModifier(IEntityModifier pModifier) { mModifiers.add(pModifier); }
    public void clearEntityModifiers() { mModifiers.clear(); }
    public int getEntityModifierCount() { return mModifiers.size(); }
    public void registerUpdateHandler(IUpdateHandler pHandler) { mUpdateHandlers.add(pHandler); }
    public boolean unregisterUpdateHandler(IUpdateHandler pHandler) { return mUpdateHandlers.remove(pHandler); }
    public void clearUpdateHandlers() { mUpdateHandlers.clear(); }

    public void onUpdate(float pSecondsElapsed) {
        onManagedUpdate(pSecondsElapsed);
    }

    /** Modifiers (the last registered first, as AndEngine runs them), then update handlers, then children; each list is copied so it may change meanwhile. */
    protected void onManagedUpdate(float pSecondsElapsed) {
        ArrayList<IEntityModifier> modifiers = new ArrayList<>(mModifiers);
        for (int i = modifiers.size() - 1; i >= 0; i--) {
            IEntityModifier modifier = modifiers.get(i);
            if (mModifiers.contains(modifier)) {
                modifier.onUpdate(pSecondsElapsed, this);
                if (modifier.isFinished() && modifier.isAutoUnregisterWhenFinished()) {
                    mModifiers.remove(modifier);
                }
            }
        }
        for (IUpdateHandler handler : new ArrayList<>(mUpdateHandlers)) {
            if (mUpdateHandlers.contains(handler)) {
                handler.onUpdate(pSecondsElapsed);
            }
        }
        for (IEntity child : new ArrayList<>(mChildren)) {
            if (child.getParent() == this) {
                child.onUpdate(pSecondsElapsed);
            }
        }
    }

    protected void preDraw(GLState pGLState, Camera pCamera) { }

    /** The centre in scene coordinates: each parent's lower-left corner is its children's origin. */
    public float[] getSceneCenterCoordinates() {
        // Parent scale and all rotation are left out here, while AndEngine maps the point through
        // every parent's full transformation.
        float x = mX, y = mY;
        for (IEntity parent = mParent; parent != null; parent = parent.getParent()) {
            x += parent.getX() - parent.getWidth() / 2;
            y += parent.getY() - parent.getHeight() / 2;
        }
        return new float[] { x, y };
    }

    public boolean contains(float pX, float pY) {
        float[] center = getSceneCenterCoordinates();
        return Math.abs(pX - center[0]) * 2 <= getWidthScaled() && Math.abs(pY - center[1]) * 2 <= getHeightScaled();
    }

    /** Overlap of the two axis-aligned boxes in scene coordinates. */
    public boolean collidesWith(IEntity pOther) {
        // These boxes ignore rotation, while AndEngine's collision check uses the transformed
        // corners of each shape.
        float[] a = getSceneCenterCoordinates(), b = pOther.getSceneCenterCoordinates();
        return Math.abs(a[0] - b[0]) * 2 < getWidthScaled() + pOther.getWidthScaled()
                && Math.abs(a[1] - b[1]) * 2 < getHeightScaled() + pOther.getHeightScaled();
    }

    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        return false;
    }
}
