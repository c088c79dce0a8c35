package com.quaranix.rfrewrite.service.bpcs.exception;

/**
 * @Class Name : BPCSServiceException
 *
 *@Description : BPCSServiceException
 */
public class BPCSServiceException extends Exception{

	/**
	 * This method constructor of BPCSServiceException class.
	 */
	public BPCSServiceException(){
		super();
	}
	/**
	 * This method constructor of BPCSServiceException class.
	 * @param e
	 */
	public BPCSServiceException(String e){
		super(e);
	}
	/**
	 * This method constructor of BPCSServiceException class.
	 * @param e
	 * @param t
	 */
	public BPCSServiceException(String e, Throwable t){
		// Keeps the underlying cause. The service uses only the message form, so its failures
		// carry no cause.
		super(e,t);
	}
}
