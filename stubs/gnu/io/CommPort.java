/*
 * Stand-in for RXTX's CommPort: no COM port exists on this machine. Only the type is needed, as
 * the return type of CommPortIdentifier.open; SerialPort does the work.
 */
package gnu.io;

/**
 * Empty, unlike RXTX's CommPort with its streams and close.
 */
public abstract class CommPort {
}
