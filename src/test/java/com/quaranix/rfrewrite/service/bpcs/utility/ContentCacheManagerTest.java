/*
 * Exercises the ContentCacheManager singleton in one test, clearing it before and after so that
 * entries left by other tests, such as the BPCS settings, do not skew the size counts.
 */
package com.quaranix.rfrewrite.service.bpcs.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * @Class Name : ContentCacheManagerTest
 *
 *@Description : The rules of the shared cache, through its singleton.
 */
public class ContentCacheManagerTest {

	private ContentCacheManager cacheManager = ContentCacheManager.getInstance();

	@Before
	@After
	public void clearCache() {
		cacheManager.clearCacheNow();
	}

	@Test
	public void testCacheRules() {
		assertSame(cacheManager, ContentCacheManager.getInstance());

		// A null value still adds an entry, as the size of "2" below shows, yet isCached reports
		// false for it.
		cacheManager.addToCache("nullKey", (String) null);
		assertFalse(cacheManager.isCached("nullKey"));

		cacheManager.addToCache("key", "first");
		cacheManager.addToCache("key", "second");
		assertTrue(cacheManager.isCached("key"));
		assertEquals("second", cacheManager.getCachedString("key"));

		cacheManager.remove("absent");
		// The two entries are nullKey and key: adding key twice kept one entry, and removing an
		// absent key changed nothing.
		assertEquals("2", cacheManager.getCacheSize());

		cacheManager.clearCacheNow();
		assertFalse(cacheManager.isCached("key"));
		assertEquals("0", cacheManager.getCacheSize());
	}
}
