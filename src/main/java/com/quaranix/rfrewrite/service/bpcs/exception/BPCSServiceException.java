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
	 * @param message
	 */
	public BPCSServiceException(String message){
		super(message);
	}
	/**
	 * This method constructor of BPCSServiceException class.
	 * @param message
	 * @param cause
	 */
	public BPCSServiceException(String message, Throwable cause){
		// Keeps the underlying cause. The service uses only the message form, so its failures
		// carry no cause.
		super(message,cause);
	}
}
