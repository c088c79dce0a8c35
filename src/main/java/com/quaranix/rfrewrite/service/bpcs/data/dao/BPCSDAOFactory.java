package com.quaranix.rfrewrite.service.bpcs.data.dao;

import com.quaranix.rfrewrite.service.bpcs.exception.BPCSDAOException;

import java.sql.Connection;
import java.sql.SQLException;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * @class Name : BPCSDAOFactory
 *
 *@Description : This class instantiates the Data Access Object.
 */
public class BPCSDAOFactory {

	private static BPCSDAOFactory bpcsDaoFactory;

	/**
	 * This method getInstance of BPCSDAOFactory Class.
	 * @return
	 * @throws BPCSDAOException
	 */
	public static BPCSDAOFactory getInstance() throws BPCSDAOException {
		// Created on the first call and returned on every later call.
		if (bpcsDaoFactory == null) {
			bpcsDaoFactory = new BPCSDAOFactory();
		}
		return bpcsDaoFactory;
	}

	/**
	 * This method getBPCSDAO of BPCSDAOFactory Class.
	 * @return
	 * @throws BPCSDAOException
	 */
	public BPCSDAO getBPCSDAO() throws BPCSDAOException {
		try {
			// Each call opens a new connection and gives it to a new DAO. A lookup or connection
			// failure is wrapped in BPCSDAOException. The caller closes the DAO to release the connection.
			return new BPCSDAOImpl(getConnection());
		} catch (Exception e) {
			throw new BPCSDAOException(e);
		}
	}

	/**
	 * This method getConnection of BPCSDAOFactory Class.
	 * @return
	 * @throws SQLException
	 * @throws NamingException
	 */
	private Connection getConnection() throws SQLException, NamingException {
		Context ctx = new InitialContext();
		// The JNDI name is fixed. A null lookup result becomes an SQLException so callers see
		// one failure type.
		DataSource dataSource = (DataSource) ctx.lookup("java:jdbc/ds1");
		if (dataSource == null) {
			throw new SQLException("Error while looking up datasource with the JNDI Name java:jdbc/ds1");
		}
		return dataSource.getConnection();
	}
}
