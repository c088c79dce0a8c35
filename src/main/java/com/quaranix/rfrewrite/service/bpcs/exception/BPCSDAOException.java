package com.quaranix.rfrewrite.service.bpcs.exception;

/**
 * @Class Name : BPCSDAOException
 *
 *@Description : BPCSDAOException
 */
public class BPCSDAOException extends Exception {
	
	
	/**
	 * This method constructor of BPCSDAOException class.
	 */
	public BPCSDAOException() {
		super();
	}

	/**
	 * This method constructor of BPCSDAOException class.
	 * @param message
	 */
	public BPCSDAOException(String message) {
		super(message);
	}
	 
	public BPCSDAOException(String message, Throwable cause) {
		super(message, cause);
	}
	 
	/**
	 * The factory uses this form, so SQL and naming failures keep their original cause.
	 */
	public BPCSDAOException(Throwable cause) {
		super(cause);
	}
}
