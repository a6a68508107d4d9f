// Stands for the ads SDK's error info.
package adclient;

public class ErrorInfo {
    public int errorCode;
}
