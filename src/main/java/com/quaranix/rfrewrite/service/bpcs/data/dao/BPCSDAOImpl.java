package com.quaranix.rfrewrite.service.bpcs.data.dao;

import com.quaranix.rfrewrite.service.bpcs.exception.BPCSDAOException;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * @Class Name : BPCSDAOImpl
 *
 *@Description : BPCS DAO Implementation
 */
public class BPCSDAOImpl implements BPCSDAO {

	private Connection connection;

	/**
	 * This method constructor of BPCSDAOImpl class.
	 * @param connection
	 */
	public BPCSDAOImpl(Connection connection) {
		// Keeps the connection it is given; the factory opens a new one for each DAO; close releases it.
		this.connection = connection;
	}

	/**
	 * This method close of BPCSDAOImpl class.
	 * @throws BPCSDAOException
	 */
	public void close() throws BPCSDAOException {
		try {
			connection.close();
		} catch (SQLException sqle) {
			throw new BPCSDAOException(sqle);
		}
	}
}
