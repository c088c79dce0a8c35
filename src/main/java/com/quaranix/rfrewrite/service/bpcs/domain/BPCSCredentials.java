package com.quaranix.rfrewrite.service.bpcs.domain;

/**
 * @Class Name : BPCSCredentials
 *
 *@Description : BPCSCredentials
 */
public class BPCSCredentials {

}
