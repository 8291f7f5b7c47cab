/*
 * Stand-in for RXTX's CommPortIdentifier and its native port access: no COM port exists on this
 * machine, so COM1, COM2, ... are simulated ports joined by the cable in SerialPort.
 */
package gnu.io;

public class CommPortIdentifier {

	private final String name;

	private CommPortIdentifier(String name) {
		this.name = name;
	}

	public static CommPortIdentifier getPortIdentifier(String name) throws NoSuchPortException {
		// Any COMn passes; RXTX needs an existing port.
		if (!name.matches("COM[1-9][0-9]*")) {
			throw new NoSuchPortException(name);
		}
		return new CommPortIdentifier(name);
	}

	public CommPort open(String owner, int timeout) {
		return new SerialPort(name);
	}
}
