/*
 * Axis request handler that attaches HTTP Basic credentials to the MIME headers of each outgoing
 * SOAP message, using an id and password fixed at construction.
 */
package com.fenrinex.pjp.ums.backend.ws.client.profile.read;

import javax.xml.soap.MimeHeaders;
import javax.xml.soap.SOAPMessage;

import org.apache.axis.AxisFault;
import org.apache.axis.MessageContext;
import org.apache.axis.encoding.Base64;
import org.apache.axis.handlers.BasicHandler;

/**
 * Adds an HTTP Basic "Authorization" header built from the system id and password.
 */
class BasicAuthHandler extends BasicHandler {
	private static final long serialVersionUID = 1L;
	final String systemId;
	final String password;
	final ReadUserProfileFactory factory;

	BasicAuthHandler(ReadUserProfileFactory factory, String systemId, String password) {
		this.factory = factory;
		this.systemId = systemId;
		this.password = password;
	}

	public void invoke(MessageContext msg) throws AxisFault {
		SOAPMessage message = msg.getMessage();
		MimeHeaders mimeHeaders = message.getMimeHeaders();
		// Credentials are joined as id:password before Base64 encoding, so id app and password pw
		// give the header value Basic followed by the encoding of app:pw.
		String authorizationToken = systemId + ":" + password;
		mimeHeaders.addHeader("Authorization", "Basic "
				+ Base64.encode(authorizationToken.getBytes()));
	}
}
