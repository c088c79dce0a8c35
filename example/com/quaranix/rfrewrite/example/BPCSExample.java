package com.quaranix.rfrewrite.example;

import javax.naming.Context;
import javax.naming.InitialContext;

import org.h2.jdbcx.JdbcDataSource;

import com.quaranix.rfrewrite.service.bpcs.BPCSServiceImpl;
import com.quaranix.rfrewrite.service.bpcs.constants.BPCSServiceConstants;
import com.quaranix.rfrewrite.service.bpcs.data.dao.BPCSDAO;
import com.quaranix.rfrewrite.service.bpcs.data.dao.BPCSDAOFactory;
import com.quaranix.rfrewrite.service.bpcs.exception.BPCSDAOException;
import com.quaranix.rfrewrite.service.bpcs.exception.BPCSServiceException;
import com.quaranix.rfrewrite.service.bpcs.utility.ContentCacheManager;

/**
 * @Class Name : BPCSExample
 *
 *@Description : A caller of the library: arguments host user password transactionId payload result.
 */
public class BPCSExample {

	/**
	 * This method main of BPCSExample Class.
	 * @param args
	 * @throws Exception
	 */
	public static void main(String[] args) throws Exception {
		// The application server's part: the data source at java:jdbc/ds1.
		JdbcDataSource dataSource = new JdbcDataSource();
		dataSource.setURL("jdbc:h2:mem:ds1");
		Context ctx = new InitialContext();
		ctx.createSubcontext("java:jdbc");
		ctx.bind("java:jdbc/ds1", dataSource);

		// The caller's part: the settings, then the two jobs.
		ContentCacheManager cacheManager = ContentCacheManager.getInstance();
		cacheManager.addToCache(BPCSServiceConstants.BPCS_SERVER_IP, args[0]);
		cacheManager.addToCache(BPCSServiceConstants.BPCS_USER_ID, args[1]);
		cacheManager.addToCache(BPCSServiceConstants.BPCS_PASSWORD, args[2]);
		try {
			System.out.println("payload: " + new BPCSServiceImpl().pcmlICAP(args[3], args[4], args[5]));
		} catch (BPCSServiceException e) {
			System.out.println("payload: " + e.getMessage());
		}
		try (BPCSDAO dao = BPCSDAOFactory.getInstance().getBPCSDAO()) {
			System.out.println("dao: " + dao);
		} catch (BPCSDAOException e) {
			System.out.println("dao: " + e);
		}
	}
}
