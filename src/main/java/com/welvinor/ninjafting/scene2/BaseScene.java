/*
 * Abstract base for every scene. When constructed, it copies the shared engine, camera, activity
 * and vertex buffer references from ResourceManager, then calls the subclass's init. Subclasses
 * supply back handling, unloading and their SceneType, and may override pause and resume, which
 * GameActivity calls on pause and restart. runOnUi posts a SceneCallback to the activity's UI
 * thread through SceneRunnable.
 */
package com.welvinor.ninjafting.scene2;

import android.app.Activity;

import com.welvinor.ninjafting.GameActivity;
import com.welvinor.ninjafting.SceneCallback;
import com.welvinor.ninjafting.events.ResourceManager;
import com.welvinor.ninjafting.events.SceneType;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class BaseScene extends Scene {

    /* Screen width */
    public static int screenWidth = GameActivity.screenWidth;
    
    /* Screen height */
    public static int screenHeight = GameActivity.screenHeight;
    
    /* Resourcemanager */
    protected ResourceManager resources = ResourceManager.getInstance();
    
    
    /* VertexBufferReference */
    public VertexBufferObjectManager vertexBufferManager = resources.vertexBufferManager;
    
    /* Boundcamera */
    public BoundCamera camera = resources.camera;
    
    /* GameActivity */
    public Activity activity = resources.activity;
    
    /* Engine */
    protected Engine engine = resources.engine;
    
    public BaseScene() {
        // This class's field initializers have already run, so init can use resources, camera and
        // engine; fields declared in the subclass are not yet initialized while init runs.
        init();
    }
        
    public abstract void init();
    
    public abstract void onBackPressed();
    
    public abstract void unload();
    
    public abstract SceneType getSceneType();    
    
    public void pause() {}
    
    public void resume() {}    
    
    /* Runs the callback on the UI thread */
    public final void runOnUi(SceneCallback callback) {
        // A null callback is accepted; SceneRunnable skips it when run.
        Runnable sceneRunnable = new SceneRunnable(this, callback);
        activity.runOnUiThread(sceneRunnable);
    }
}
