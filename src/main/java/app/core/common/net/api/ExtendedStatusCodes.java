/*
 * Additional integer status codes, each named after its value, which also inherit the message
 * constants of ApiMessages.
 */
package app.core.common.net.api;

public interface ExtendedStatusCodes extends ApiMessages {
    int code600 = 600;
    int code1 = 1;

    int code79 = 79;
    int code77 = 77;
    int code120 = 120;
    int code146 = 146;
    int code147 = 147;
    int code148 = 148;
    int code176 = 176;
    int code716 = 716;
    int code728 = 728;
}
