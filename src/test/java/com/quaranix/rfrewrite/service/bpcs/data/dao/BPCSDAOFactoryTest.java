package com.quaranix.rfrewrite.service.bpcs.data.dao;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.h2.jdbcx.JdbcDataSource;
import org.junit.Test;

import com.quaranix.rfrewrite.service.bpcs.exception.BPCSDAOException;

/**
 * @Class Name : BPCSDAOFactoryTest
 *
 *@Description : getBPCSDAO over java:jdbc/ds1, bound in simple-jndi (src/test/resources/jndi.properties).
 */
public class BPCSDAOFactoryTest {

	@Test
	public void testGetBPCSDAO() throws Exception {
		try {
			BPCSDAOFactory.getInstance().getBPCSDAO();
			fail("expected BPCSDAOException");
		} catch (BPCSDAOException e) {
			assertTrue(e.getCause() instanceof NamingException);
		}

		JdbcDataSource dataSource = new JdbcDataSource();
		dataSource.setURL("jdbc:h2:mem:ds1");
		Context ctx = new InitialContext();
		ctx.createSubcontext("java:jdbc");
		ctx.bind("java:jdbc/ds1", dataSource);
		assertTrue(BPCSDAOFactory.getInstance().getBPCSDAO() instanceof BPCSDAOImpl);
	}
}
