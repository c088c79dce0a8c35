package com.quaranix.rfrewrite.service.bpcs.data.dao;

/**
 * @Interface Name : BPCSDAO
 *
 *@Description : BPCS DAO interface
 */
public interface BPCSDAO {

}
