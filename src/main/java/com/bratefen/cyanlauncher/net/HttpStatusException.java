/*
 * Carries an HTTP status code and an optional retry-after delay in seconds as an IOException; code
 * 429 gets a rate-limit message, and any other code gets a service-unavailable message that
 * includes the code.
 */
package com.bratefen.cyanlauncher.net;

import java.io.IOException;

/**
 * HTTP 状态异常，携带状态码与可选的重试等待秒数。
 */
public final class HttpStatusException extends IOException {
    public static final int $stable = 8;
    private final int code;
    private final Integer retryAfterSec;

    public HttpStatusException(int code, Integer retryAfterSec) {
        super(code == 429 ? "被站点限流（HTTP 429）, 已退避重试" : "服务暂不可用（HTTP " + code + "）");
        this.code = code;
        this.retryAfterSec = retryAfterSec;
    }

    public final int getCode() { return code; }
    public final Integer getRetryAfterSec() { return retryAfterSec; }
}
