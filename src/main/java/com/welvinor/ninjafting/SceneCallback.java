package com.welvinor.ninjafting;

/* Callback that a scene runs on the UI thread */
public interface SceneCallback {

   /**
    * Called on the UI thread by SceneRunnable. A null callback is skipped.
    */
   void onReady();
    
}
