/*
 * Stand-in for RXTX's SerialPort together with the cable: what a port sets on RTS is read as CTS
 * on the port of the same name, in this process or in another one. The line is a file in
 * java.io.tmpdir that exists while RTS is set; it is dropped on close() and when the program ends.
 */
package gnu.io;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

public class SerialPort extends CommPort {

	private final File leitung;

	SerialPort(String name) {
		this.leitung = new File(System.getProperty("java.io.tmpdir"), "serial-" + name + ".rts");
	}

	/**
	 * DTR ist am Kabel nicht angeschlossen.
	 */
	public void setDTR(boolean value) {
	}

	public void setRTS(boolean value) {
		if (!value) {
			leitung.delete();
			return;
		}
		try {
			leitung.createNewFile();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		leitung.deleteOnExit();
	}

	public boolean isCTS() {
		return leitung.exists();
	}

	public void close() {
		// Only clears RTS; RXTX's close also releases the port.
		leitung.delete();
	}
}
