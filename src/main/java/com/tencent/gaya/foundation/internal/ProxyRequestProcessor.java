/*
 * Rewrites an outgoing request's URL and sets its java.net proxy from a list of NetProxy rules.
 * onRequest tests every rule against the original URL. For an http(s) URL whose host fully matches
 * the rule's domain regex, it swaps the authority for the rule's proxy domain, if one is set, and
 * applies a proxy built from the rule's socket address. Each match overwrites the earlier ones, so
 * the last matching rule with a proxy domain decides the URL and the last matching rule decides
 * the proxy. resolveProxyUrl repeats the same loop but returns the URL, and rewriteAuthority and
 * hostMatches hold its two checks as standalone functions.
 */
package com.tencent.gaya.foundation.internal;

import android.net.Uri;

import com.tencent.gaya.foundation.api.comps.service.net.NetProxy;
import com.tencent.gaya.foundation.api.comps.service.net.NetRequest;
import com.tencent.gaya.foundation.api.comps.service.net.processor.RequestProcessor;
import com.tencent.gaya.framework.tools.TextUtils;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

public final class ProxyRequestProcessor implements RequestProcessor {

    /**
     * The list is stored as given, not copied. A null or empty list leaves every URL unchanged and
     * sets no proxy.
     */
    public static ProxyRequestProcessor of(List<NetProxy> proxies) {
        return new ProxyRequestProcessor(proxies);
    }

    private final List<NetProxy> proxies;

    private ProxyRequestProcessor(List<NetProxy> proxies) {
        this.proxies = proxies;
    }

    /**
     * Returns the rewritten URL only when at least one rule matched, else the original. Like
     * onRequest, it also sets the proxy on the request's builder as it goes.
     */
    private String resolveProxyUrl(NetRequest request) {
        final String realUrl = request.getUrl();
        if (proxies != null && !proxies.isEmpty()) {
            boolean intercepted = false;
            String candidate = realUrl;
            for (int i = 0; i < proxies.size(); i++) {
                NetProxy proxy = proxies.get(i);
                if (proxy == null || TextUtils.isEmpty(proxy.getDomain())) {
                    continue;
                }
                String domain = proxy.getDomain();
                // 检测域名
                // 1. url是否可用
                if (realUrl == null) {
                    // A null URL skips every rule, so no proxy is set and the null is returned.
                    continue;
                }
                Uri uri = Uri.parse(realUrl);
                String scheme = uri.getScheme();
                // startsWith accepts both http and https.
                if (scheme == null || !scheme.startsWith("http")) {
                    continue;
                }
                // The host is matched with String.matches, which needs the whole host to fit the
                // regex: domain ".*\\.example\\.com" matches "api.example.com", but
                // "example\\.com" does not.
                String host = uri.getHost();
                if (host == null || TextUtils.isEmpty(host)) {
                    continue;
                }
                // 2. 匹配域名
                if (host.matches(domain)) {
                    intercepted = true;
                    //拦截处理
                    // 替换域名
                    if (!TextUtils.isEmpty(proxy.getProxyDomain()) && realUrl != null) {
                        String proxyDomain = proxy.getProxyDomain();
                        String matchDomain = proxy.getDomain();
                        Uri currUri = Uri.parse(realUrl);
                        String currScheme = uri.getScheme();
                        if (currScheme == null || !currScheme.startsWith("http")) {
                            // 保持
                        } else {
                            String currHost = currUri.getHost();
                            if (currHost != null && !TextUtils.isEmpty(currHost) && currHost.matches(matchDomain)) {
                                candidate = uri.buildUpon().encodedAuthority(proxyDomain).build().toString();
                            }
                        }
                    }
                    // 通道代理
                    Proxy jProxy = Proxy.NO_PROXY;
                    if (!TextUtils.isEmpty(proxy.getSocketAddress())) {
                        Uri socketUrl = Uri.parse(proxy.getSocketAddress());
                        String socketHost = socketUrl.getHost();
                        int socketPort = socketUrl.getPort();
                        if (socketPort >= 0 && socketPort <= 65535) {
                            InetSocketAddress socketAddress = new InetSocketAddress(socketHost, socketPort);
                            jProxy = new Proxy(NetProxy.ProxyType.getType(proxy.getProxyType()), socketAddress);
                        }
                    }
                    // Applied for every matching rule, even with NO_PROXY, so a later matching
                    // rule without a socket address clears a proxy set by an earlier one.
                    request.getBuilder().proxy(jProxy);

                }
            }
            if (intercepted) {
                return candidate;
            }
        }
        return realUrl;
    }

    /**
     * Returns the URL with its authority replaced by proxyDomain when it is http(s) and its host
     * fully matches matchDomain. A null URL gives null, and any other URL comes back unchanged.
     */
    private static String rewriteAuthority(String realUrl, String matchDomain, String proxyDomain) {
        if (realUrl == null) {
            return null;
        }

        Uri uri = Uri.parse(realUrl);
        String scheme = uri.getScheme();
        if (scheme == null || !scheme.startsWith("http")) {
            return realUrl;
        }

        String host = uri.getHost();
        if (host == null || TextUtils.isEmpty(host) || !host.matches(matchDomain)) {
            return realUrl;
        }

        return uri.buildUpon().encodedAuthority(proxyDomain).build().toString();

    }

    /**
     * True only for a non-null http(s) URL with a non-empty host that fully matches the domain
     * regex.
     */
    private static boolean hostMatches(String realUrl, String domain) {
        if (realUrl == null) {
            return false;
        }

        Uri uri = Uri.parse(realUrl);
        String scheme = uri.getScheme();
        if (scheme == null || !scheme.startsWith("http")) {
            return false;
        }

        String host = uri.getHost();
        if (host == null || TextUtils.isEmpty(host)) {
            return false;
        }
        return host.matches(domain);
    }

    /**
     * Always ends by writing a URL back to the builder: the rewritten one, or the original when
     * nothing matched or no rules exist.
     */
    @Override
    public void onRequest(NetRequest request) {
        NetRequest.Builder builder = request.getBuilder();
        final String realUrl = request.getUrl();

        if (proxies != null && !proxies.isEmpty()) {
            String proxyUrl = realUrl;
            // Each rule is checked against the original URL, not a URL rewritten by an earlier
            // rule, so rewrites never chain.
            for (int i = 0; i < proxies.size(); i++) {
                NetProxy proxy = proxies.get(i);
                if (proxy == null || TextUtils.isEmpty(proxy.getDomain())) {
                    continue;
                }
                String domain = proxy.getDomain();
                // 检测域名
                // 1. url是否可用
                if (realUrl == null) {
                    continue;
                }
                Uri uri = Uri.parse(realUrl);
                String scheme = uri.getScheme();
                if (scheme == null || !scheme.startsWith("http")) {
                    continue;
                }
                String host = uri.getHost();
                if (host == null || TextUtils.isEmpty(host)) {
                    continue;
                }
                // 2. 匹配域名
                if (host.matches(domain)) {
                    //拦截处理
                    // 替换域名
                    if (!TextUtils.isEmpty(proxy.getProxyDomain()) && realUrl != null) {
                        String proxyDomain = proxy.getProxyDomain();
                        String matchDomain = proxy.getDomain();
                        Uri currUri = Uri.parse(realUrl);
                        String currScheme = uri.getScheme();
                        if (currScheme == null || !currScheme.startsWith("http")) {
                            // 保持
                        } else {
                            String currHost = currUri.getHost();
                            if (currHost != null && !TextUtils.isEmpty(currHost) && currHost.matches(matchDomain)) {
                                proxyUrl = uri.buildUpon().encodedAuthority(proxyDomain).build().toString();
                            }
                        }
                    }
                    // 通道代理
                    Proxy jProxy = Proxy.NO_PROXY;
                    if (!TextUtils.isEmpty(proxy.getSocketAddress())) {
                        Uri socketUrl = Uri.parse(proxy.getSocketAddress());
                        String socketHost = socketUrl.getHost();
                        int socketPort = socketUrl.getPort();
                        if (socketPort >= 0 && socketPort <= 65535) {
                            InetSocketAddress socketAddress = new InetSocketAddress(socketHost, socketPort);
                            jProxy = new Proxy(NetProxy.ProxyType.getType(proxy.getProxyType()), socketAddress);
                        }
                    }
                    request.getBuilder().proxy(jProxy);
                }
            }
            builder.url(proxyUrl);
        } else {
            // 保持
            builder.url(realUrl);
        }
    }
}
