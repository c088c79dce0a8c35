package com.quaranix.rfrewrite.service.bpcs.constants;

/**
 * @Class Name : BPCSServiceConstants
 *
 *@Description : Constants used across the services layer
 */
public class BPCSServiceConstants {

	private BPCSServiceConstants(){
		
	}
	public static final String TRANSMISSION_FAILURE = "TRANSMISSION FAILURE";
	public static final String ERROR_INDICATOR = "E";
	/**
	 * These are cache key names, not the values; callers must store the real values under them.
	 */
	public static final String BPCS_SERVER_IP = "bpcsServerIp";
	public static final String BPCS_USER_ID = "bpcsUserId";
	public static final String BPCS_PASSWORD = "bpcsPassword";

}
