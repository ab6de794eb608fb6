/*
 * Draws the live wallpaper through an optional renderer and keeps one redraw pending on the main
 * looper. Each draw first cancels the queued redraw and queues the next only while visible, so at
 * most one waits; hiding, losing the surface or destroying the engine cancels it.
 */
package engine;

import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import render.WallpaperRenderer;

/**
 * The live wallpaper's engine: draws the weather through its renderer whenever the surface changes
 * or becomes visible, and again every redraw interval while visible.
 */
public class WallpaperEngine extends WallpaperService.Engine {
    /**
     * 30 × 60 × 1000 = 1,800,000 ms, that is 30 minutes.
     */
    private static final long REDRAW_INTERVAL = 30 * 60 * 1000L;

    public final WallpaperService service;
    public WallpaperRenderer renderer;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable drawRunnable = this::draw;
    private boolean visible;

    public WallpaperEngine(WallpaperService service) {
        // Engine is an inner class of WallpaperService, so its constructor needs the outer
        // instance.
        service.super();
        this.service = service;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        this.visible = visible;
        if (visible) {
            draw();
        } else {
            handler.removeCallbacks(drawRunnable);
        }
    }

    @Override
    public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        super.onSurfaceChanged(holder, format, width, height);
        draw();
    }

    @Override
    public void onSurfaceDestroyed(SurfaceHolder holder) {
        super.onSurfaceDestroyed(holder);
        // Cleared so that a draw already under way does not queue another.
        visible = false;
        handler.removeCallbacks(drawRunnable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(drawRunnable);
    }

    public void draw() {
        handler.removeCallbacks(drawRunnable);
        SurfaceHolder holder = getSurfaceHolder();
        Canvas canvas = null;
        try {
            // lockCanvas may return null when the surface is not ready; nothing is drawn then.
            canvas = holder.lockCanvas();
            if (canvas != null && renderer != null) {
                renderer.draw(service, canvas);
            }
        } finally {
            // Posted in finally, so a renderer that throws does not leave the surface locked.
            if (canvas != null) {
                holder.unlockCanvasAndPost(canvas);
            }
        }
        if (visible) {
            handler.postDelayed(drawRunnable, REDRAW_INTERVAL);
        }
    }
}
