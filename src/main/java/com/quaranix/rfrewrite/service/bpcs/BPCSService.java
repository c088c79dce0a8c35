package com.quaranix.rfrewrite.service.bpcs;

import com.quaranix.rfrewrite.service.bpcs.exception.BPCSServiceException;

/**
 * @Interface Name : BPCSService
 *
 *@Description : BPCSService
 */
public interface BPCSService {
		
	/**
	 * This method PcmlICAP of BPCSService Interface.
	 *  
	 * @param transactionId
	 * @param payload
	 * @param result
	 * @return
	 * @throws BPCSServiceException
	 */
	String pcmlICAP(String transactionId, String payload, String result) throws BPCSServiceException;
}
