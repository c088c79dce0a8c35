package com.quaranix.rfrewrite.service.bpcs.utility;

import java.util.HashMap;
import java.util.Map;

/**
 * @Class Name : ContentCacheManager
 *
 *@Description : ContentCacheManager
 */
public final class ContentCacheManager {

	private static ContentCacheManager instance;

	/**
	 * A raw map, so keys and values can be any type. getCachedString throws ClassCastException if
	 * a non-String value is stored under the key.
	 */
	private Map cache;

	/**
	 * This method constructor of ContentCacheManager class.
	 */
	private ContentCacheManager() {
		cache = new HashMap();
	}

	/**
	 * This method getInstance of ContentCacheManager Class.
	 * @return
	 */
	public static ContentCacheManager getInstance() {
		// The null check is repeated inside the synchronized initializer, so only one instance is
		// ever created.
		if (instance == null) {
			initializeInstance();
		}
		return instance;
	}

	/**
	 * This method isCached of ContentCacheManager Class.
	 * @param key
	 * @return
	 */
	public boolean isCached(String key) {
		// A key stored with a null value counts as not cached.
		return cache.get(key) != null;
	}

	/**
	 * This method getCachedString of ContentCacheManager Class.
	 * @param key
	 * @return
	 */
	public String getCachedString(String key) {
		return (String) cache.get(key);
	}

	/**
	 * This method getCachedObject of ContentCacheManager Class.
	 * @param key
	 * @return
	 */
	public Object getCachedObject(String key) {

		return cache.get(key);
	}

	/**
	 * This method addToCache of ContentCacheManager Class.
	 * @param key
	 * @param source
	 */
	public synchronized void addToCache(String key, String source) {
		// Replaces any earlier value stored under the same key.
		cache.put(key, source);
	}
	
	/**
	 * This method addToCache of ContentCacheManager Class.
	 * @param key
	 * @param objSource
	 */
	public synchronized void addToCache(String key, Object objSource) {
		cache.put(key, objSource);
	}

	/**
	 * This method addToCache of ContentCacheManager Class.
	 * @param key
	 * @param objSource
	 */
	public synchronized void addToCache(Object key, Object objSource) {
		cache.put(key, objSource);
	}


	/**
	 * This method getCachedObject of ContentCacheManager Class.
	 * @param key
	 * @return
	 */
	public Object getCachedObject(Object key) {
		return cache.get(key);
	}
	

	/**
	 * This method getCacheSize of ContentCacheManager Class.
	 * @return
	 */
	public String getCacheSize() {
		// The count is returned as text; three entries give "3".
		return String.valueOf(cache.size());
	}

	/**
	 * This method remove of ContentCacheManager Class.
	 * @param key
	 */
	public synchronized void remove(String key) {
		// Removing a key that is not present does nothing.
		if (cache.containsKey(key)) {
			cache.remove(key);
		}
	}

	/**
	 * This method clearCacheNow of ContentCacheManager Class.
	 */
	public synchronized void clearCacheNow() {
		cache.clear();
	}

	/**
	 * This method initializeInstance of ContentCacheManager Class.
	 */
	private static synchronized void initializeInstance() {
		if (instance == null) {
			instance = new ContentCacheManager();
		}
	}
}
