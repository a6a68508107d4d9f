package adclient;

// Stands for the ads SDK's error info.
public class ErrorInfo {
    public int errorCode;
}
