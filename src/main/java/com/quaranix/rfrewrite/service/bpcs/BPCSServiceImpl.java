/*
 * Runs a remote IBM i program through a PCML document and returns its output payload. The server
 * address and credentials come from the shared ContentCacheManager, so they must be cached before
 * the call. The call connects, sets three input fields, runs the program and then reads xxResult
 * and xxPayload back. Any exception, a false call result or an error result turns into
 * BPCSServiceException.
 */
package com.quaranix.rfrewrite.service.bpcs;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.Trace;
import com.ibm.as400.data.PcmlException;
import com.ibm.as400.data.ProgramCallDocument;
import com.quaranix.rfrewrite.service.bpcs.constants.BPCSServiceConstants;
import com.quaranix.rfrewrite.service.bpcs.exception.BPCSServiceException;
import com.quaranix.rfrewrite.service.bpcs.utility.ContentCacheManager;

/**
 * @Class Name : BPCSServiceImpl
 *
 *@Description : This class contains the logic to call the BPCS program and get the results.
 */
public class BPCSServiceImpl implements BPCSService {

	/**
	 * This method PcmlICAP of BPCSService Interface.
	 *  
	 * @param transactionId
	 * @param payload
	 * @param result
	 * @return
	 * @throws BPCSServiceException
	 */
	public String pcmlICAP(String transactionId, String payload, String result) throws BPCSServiceException {

		AS400 sys = null;
		String outputPayload = null;

		boolean rc = false;
		
		try {
			ContentCacheManager cacheManager = ContentCacheManager.getInstance();
			
			sys = new AS400(cacheManager.getCachedString(BPCSServiceConstants.BPCS_SERVER_IP),
					cacheManager.getCachedString(BPCSServiceConstants.BPCS_USER_ID),
					cacheManager.getCachedString(BPCSServiceConstants.BPCS_PASSWORD));

			sys.connectService(AS400.COMMAND);
			ProgramCallDocument pcml = new ProgramCallDocument(sys,
					"com.quaranix.rfrewrite.service.bpcs.pcmlconfig.PcmlICAP");
			pcml.serialize();
			pcml.setValue("rfrewrite.xxTransactionId", transactionId);
			pcml.setValue("rfrewrite.xxPayload", payload);
			pcml.setValue("rfrewrite.xxResult", result);
			// Trace is a static toolbox setting, so this enables PCML tracing process-wide, not
			// just for this call.
			Trace.setTracePCMLOn(true);
			rc = pcml.callProgram("rfrewrite");

			if (rc) {
				String xxResult = (String) pcml.getValue("rfrewrite.xxResult");

				// For example, xxResult "E" sets rc false, so the payload read next is discarded
				// by the throw below.
				if (BPCSServiceConstants.ERROR_INDICATOR.equals(xxResult)) {
					rc = false;
				}
				outputPayload = (String) pcml.getValue("rfrewrite.xxPayload");
			}

		} catch (PcmlException pe) {
			pe.printStackTrace();
			rc = false;
		} catch (Exception e) {
			rc = false;
		} finally {
			// sys stays null if the cache lookup or the AS400 constructor threw.
			if (sys != null) {
				sys.disconnectAllServices();
			}
		}

		if (!rc) {
			throw new BPCSServiceException(BPCSServiceConstants.TRANSMISSION_FAILURE);
		}
		return outputPayload;
	}
}
