/*
 * A single enum instance wraps a SoundPool with up to five streams on the ring stream. play()
 * loads a sound on its first request and caches the sample id, keyed by SoundResource. Loading is
 * asynchronous, so that first request waits in pendingPlays until the load-complete listener plays
 * it, and only when the status is 0. Later requests play the cached sample at once.
 */
package com.duowan.xgame.ui.notification;

import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

import unnamed.BaseModule;

public enum SoundNotification {
	sInstance;

	public static class SoundResource {
		public int resId;
		public String path;
		public int priority;

		private int sourceType; // 0 for resources, otherwise path

		public static SoundResource ofResource(int res) {
			SoundResource sr = new SoundResource();
			sr.resId = res;
			sr.priority = 1;
			sr.sourceType = 0;
			return sr;
		}

		/**
		 * Hashes on resId only, which agrees with equals, since equal resources share resId. Two
		 * resources that differ only in priority share a bucket but stay separate keys.
		 */
		@Override
		public int hashCode() {
			return resId;
		}

		@Override
		public boolean equals(Object other) {
			boolean equal = false;
			if (other != null && other instanceof SoundResource) {
				SoundResource sr = (SoundResource) other;
				equal = priority == sr.priority && resId == sr.resId;
			}
			return equal;
		}
	}

	private final int maxStreams = 5;
	private final int quality = 0;
	private SoundPool soundPool;
	private HashMap<SoundResource, Integer> loadedIds;
	private final HashMap<Integer, SoundResource> pendingPlays = new HashMap<Integer, SoundResource>();

	private SoundNotification() {
		initPool();
	}

	private void initPool() {
		soundPool = new SoundPool(maxStreams, AudioManager.STREAM_RING,
				quality);
		loadedIds = new HashMap<SoundResource, Integer>();
		soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
			@Override
			public void onLoadComplete(SoundPool pool, int sampleId, int status) {
				// Removing the id first means a sample plays at most once from here, even if
				// loading fails.
				SoundResource pending = pendingPlays.remove(sampleId);
				if (pending != null && status == 0) {
					// Plays at full volume on both channels, with no loop (0) and normal rate (1).
					pool.play(sampleId, 1, 1, pending.priority, 0, 1);
				}
			}
		});
	}

	private void playSound(SoundResource sr) {
		// This must be read before loadSound, which adds the id to loadedIds. Otherwise a first
		// request would play a sample that has not finished loading.
		boolean loaded = loadedIds.containsKey(sr);
		int id = loadSound(sr);
		if (!loaded) {
			// Played from the load-complete callback once the sample is ready.
			if (id > 0) {
				pendingPlays.put(id, sr);
			}
			return;
		}
		float volume = 1;
		soundPool.play(id, volume, volume, sr.priority, 0, 1);
	}

	private int loadSound(SoundResource sr) {
		Integer id = loadedIds.get(sr);
		if (id == null) {
			if (sr.sourceType == 0) {
				id = soundPool.load(BaseModule.appContext, sr.resId, sr.priority);
			} else
				id = soundPool.load(sr.path, sr.priority);
			// Only positive ids are cached, so a non-positive result is tried again on the next
			// call.
			if (id > 0) {
				loadedIds.put(sr, id);
			}
		}
		return id;
	}

	public static void play(SoundResource sr) {
		sInstance.playSound(sr);
	}
}
