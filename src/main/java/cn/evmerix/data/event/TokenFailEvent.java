/*
 * A marker event with no fields; receivers react to its type alone.
 */
package cn.evmerix.data.event;

public class TokenFailEvent {
}
