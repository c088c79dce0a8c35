/*
 * Checks that getBPCSDAO wraps a NamingException in BPCSDAOException while java:jdbc/ds1 is
 * unbound. Once an H2 pool is bound there, it should return a BPCSDAOImpl that holds one pooled
 * connection until close returns it.
 */
package com.quaranix.rfrewrite.service.bpcs.data.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.h2.jdbcx.JdbcConnectionPool;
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
		// This has to run before the bind below, or the lookup would succeed.
		try {
			BPCSDAOFactory.getInstance().getBPCSDAO();
			fail("expected BPCSDAOException");
		} catch (BPCSDAOException e) {
			assertTrue(e.getCause() instanceof NamingException);
		}

		// A connection pool, rather than a plain data source, lets getActiveConnections count what
		// the DAO borrows and gives back.
		JdbcConnectionPool pool = JdbcConnectionPool.create("jdbc:h2:mem:ds1", "sa", "");
		Context ctx = new InitialContext();
		ctx.createSubcontext("java:jdbc");
		ctx.bind("java:jdbc/ds1", pool);
		BPCSDAO dao = BPCSDAOFactory.getInstance().getBPCSDAO();
		assertTrue(dao instanceof BPCSDAOImpl);
		assertEquals(1, pool.getActiveConnections());
		dao.close();
		assertEquals(0, pool.getActiveConnections());
	}
}
