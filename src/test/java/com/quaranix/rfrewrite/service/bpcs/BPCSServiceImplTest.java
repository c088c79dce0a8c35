/*
 * Runs pcmlICAP end to end against an IbmiHostStandIn on the loopback address, with the server
 * address, user and password placed in the shared ContentCacheManager singleton before each test
 * and cleared after it. One test expects the payload back unchanged; the other expects
 * BPCSServiceException carrying TRANSMISSION_FAILURE, both for result "E" and once the host has
 * stopped.
 */
package com.quaranix.rfrewrite.service.bpcs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.quaranix.rfrewrite.service.bpcs.constants.BPCSServiceConstants;
import com.quaranix.rfrewrite.service.bpcs.exception.BPCSServiceException;
import com.quaranix.rfrewrite.service.bpcs.utility.ContentCacheManager;
import com.quaranix.rfrewrite.stubs.IbmiHostStandIn;

/**
 * @Class Name : BPCSServiceImplTest
 *
 *@Description : pcmlICAP against the stand-in IBM i host in stubs/.
 */
public class BPCSServiceImplTest {

	private ContentCacheManager cacheManager = ContentCacheManager.getInstance();
	private IbmiHostStandIn host;

	@Before
	public void startHost() throws Exception {
		// The constructor binds port 449 on loopback, so a new host can only start after the
		// previous test's @After stop has freed that port.
		host = new IbmiHostStandIn();
		cacheManager.addToCache(BPCSServiceConstants.BPCS_SERVER_IP, "localhost");
		cacheManager.addToCache(BPCSServiceConstants.BPCS_USER_ID, "TESTUSER");
		cacheManager.addToCache(BPCSServiceConstants.BPCS_PASSWORD, "TESTPASS");
	}

	@After
	public void stopHost() throws Exception {
		host.stop();
		cacheManager.clearCacheNow();
	}

	@Test
	public void testPayloadComesBack() throws Exception {
		assertEquals("ORDER 42", new BPCSServiceImpl().pcmlICAP("T1", "ORDER 42", ""));
	}

	@Test
	public void testFailuresGiveTransmissionFailure() throws Exception {
		assertTransmissionFailure("E");
		// With no listener, pcmlICAP cannot connect; the @After stop that follows closes an
		// already closed socket and joins a finished thread, which returns without error.
		host.stop();
		assertTransmissionFailure("");
	}

	private void assertTransmissionFailure(String result) {
		try {
			new BPCSServiceImpl().pcmlICAP("T1", "ORDER 42", result);
			fail("expected BPCSServiceException");
		} catch (BPCSServiceException e) {
			assertEquals(BPCSServiceConstants.TRANSMISSION_FAILURE, e.getMessage());
		}
	}
}
