/*
 * Stand-in for RXTX's NoSuchPortException, thrown by the stand-in CommPortIdentifier for a name
 * that is not a COM port.
 */
package gnu.io;

public class NoSuchPortException extends Exception {

	NoSuchPortException(String port) {
		super(port);
	}
}
