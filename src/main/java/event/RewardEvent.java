package event;

/**
 * Posted on the EventBus when a floating red packet has paid its coins; the floating red-packet
 * views count one packet fewer left.
 */
public class RewardEvent {
}
