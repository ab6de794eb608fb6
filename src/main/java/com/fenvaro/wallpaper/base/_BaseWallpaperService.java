/*
 * Provides the live wallpaper service. It keeps the most recently created instance in a static
 * field. Each call to onCreateEngine builds a new WallpaperEngine with its own WallpaperRenderer.
 * The renderer field is set only after the engine constructor returns, so that constructor cannot
 * see a renderer.
 */
package com.fenvaro.wallpaper.base;

import render.WallpaperRenderer;

import android.service.wallpaper.WallpaperService;

import engine.WallpaperEngine;

public class _BaseWallpaperService extends WallpaperService {

    public static _BaseWallpaperService instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    @Override
    public Engine onCreateEngine() {
        WallpaperRenderer renderer = new WallpaperRenderer();
        WallpaperEngine engine = new WallpaperEngine(this);
        engine.renderer = renderer;
        return engine;
    }
}
