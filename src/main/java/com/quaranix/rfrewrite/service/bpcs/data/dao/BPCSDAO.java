package com.quaranix.rfrewrite.service.bpcs.data.dao;

import com.quaranix.rfrewrite.service.bpcs.exception.BPCSDAOException;

/**
 * @Interface Name : BPCSDAO
 *
 *@Description : BPCS DAO interface
 */
public interface BPCSDAO extends AutoCloseable {

	/**
	 * This method close of BPCSDAO Interface: releases the DAO's connection.
	 * @throws BPCSDAOException
	 */
	void close() throws BPCSDAOException;
}
