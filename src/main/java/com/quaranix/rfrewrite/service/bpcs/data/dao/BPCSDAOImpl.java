package com.quaranix.rfrewrite.service.bpcs.data.dao;

import java.sql.Connection;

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
		// Keeps the connection it is given; the factory opens a new one for each DAO.
		this.connection = connection;
	}
}
