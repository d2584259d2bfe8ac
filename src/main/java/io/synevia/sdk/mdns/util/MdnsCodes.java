/*
 * Holds the numeric result codes and JSON-wrapped messages passed to MdnsCallback through
 * MdnsHelper. All fields are public static and not final, so any code can reassign them.
 */
package io.synevia.sdk.mdns.util;

/**出错码和对应的消息
 *
 * the error code of mdns apis.
 *
 */

public class MdnsCodes {

    /**成功*/
    public static int codeSuccess = 0;
    /**参数有问题*/
    public static int codeInvalidParam = 4100;
    /**表示该 {@link android.content.Context} 无效*/
    public static int codeInvalidContext = 4101;
    /**有一个 mdns 任务正在执行*/
    public static int codeBusy = 4102;
    /**表示相应的 .mdns 对象已经被关闭了*/
    public static int codeClosed = 4103;
    /**
     * codeFailure and codeNotSupported have no matching message string in this class.
     */
    public static int codeFailure = 4104;
    public static int codeNotSupported = 4106;

    public static String successMessage =
            wrapMessage("success");
    public static String invalidParamMessage =
            wrapMessage("invalid param");
    public static String invalidContextMessage =
            wrapMessage("invalid context");
    public static String busyMessage =
            wrapMessage("mdns busy");
    public static String closedMessage =
            wrapMessage("mdns closed");

    /**
     * Wraps text as a one-field JSON object; for example, wrapMessage("success") gives
     * {"message":"success"}.
     */
    private static String wrapMessage(String message) {
        return "{\"message\":\"" + message + "\"}";
    }
}
