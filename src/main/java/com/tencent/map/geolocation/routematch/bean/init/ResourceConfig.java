/*
 * Collects the paths, identifiers and settings supplied at initialization: model, config, log and
 * data paths, a client version, device identifiers, an npd handler, an npd log int and a server
 * URL. Both constructors start every String at the empty string except npdServerUrl, which starts
 * as null, so readers must handle null for that one field. Setters and getters then replace or
 * read single fields with no checks.
 */
package com.tencent.map.geolocation.routematch.bean.init;

public class ResourceConfig {

    private String hmmModelPath;
    private String locConfigPath;
    private String logPath;
    private String nerdDataPath;
    private String offlineDataPath;
    private String onlineDataPath;
    private String vpsLogPath;
    private String clientVersion;
    private String imei;
    /**
     * npdHandler and npdLog are primitives and start at 0 when the no-argument constructor is
     * used.
     */
    private long npdHandler;
    private int npdLog;
    private String npdServerUrl;
    private String vpsConfigPath;
    private String qimei;
    private String deviceModels;
    private String yunxiDbPath;

    public ResourceConfig() {
        offlineDataPath = "";
        onlineDataPath = "";
        nerdDataPath = "";
        npdServerUrl = null;
        hmmModelPath = "";
        logPath = "";
        locConfigPath = "";
        clientVersion = "";
        imei = "";
        vpsLogPath = "";
        vpsConfigPath = "";
        qimei = "";
        yunxiDbPath = "";
        deviceModels = "";
    }

    /**
     * Takes npdHandler as an int, which Java widens to the long field, so only values in the int
     * range can be passed this way; setNpdHandler accepts the full long range.
     */
    public ResourceConfig(String offlineDataPath, String onlineDataPath, String nerdDataPath, int npdLog, int npdHandler, String hmmModelPath, String logPath, String locConfigPath, String clientVersion, String imei, String vpsLogPath) {
        // Fields missing from the parameter list get the same defaults as in the no-argument
        // constructor. The eleven given values are stored as passed, so a null argument leaves
        // that field null despite the empty-string defaults elsewhere.
        npdServerUrl = null;
        vpsConfigPath = "";
        qimei = "";
        yunxiDbPath = "";
        deviceModels = "";
        this.offlineDataPath = offlineDataPath;
        this.onlineDataPath = onlineDataPath;
        this.nerdDataPath = nerdDataPath;
        this.npdLog = npdLog;
        this.npdHandler = npdHandler;
        this.hmmModelPath = hmmModelPath;
        this.logPath = logPath;
        this.locConfigPath = locConfigPath;
        this.clientVersion = clientVersion;
        this.imei = imei;
        this.vpsLogPath = vpsLogPath;
    }

    public String getClientVersion() {
        return clientVersion;
    }

    public String getDeviceModels() {
        return deviceModels;
    }

    public String getHmmModelPath() {
        return hmmModelPath;
    }

    public String getImei() {
        return imei;
    }

    public String getLocConfigPath() {
        return locConfigPath;
    }

    public String getLogPath() {
        return logPath;
    }

    public String getNerdDataPath() {
        return nerdDataPath;
    }

    /**
     * Returns whatever was last set, or 0 if neither the constructor nor setNpdHandler supplied a
     * value.
     */
    public long getNpdHandler() {
        return npdHandler;
    }

    public int getNpdLog() {
        return npdLog;
    }

    public String getNpdServerUrl() {
        return npdServerUrl;
    }

    public String getOfflineDataPath() {
        return offlineDataPath;
    }

    public String getOnlineDataPath() {
        return onlineDataPath;
    }

    public String getQimei() {
        return qimei;
    }

    public String getVpsLogPath() {
        return vpsLogPath;
    }

    public String getYunxiDbPath() {
        return yunxiDbPath;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    public void setDeviceModels(String deviceModels) {
        this.deviceModels = deviceModels;
    }

    public void setHmmModelPath(String hmmModelPath) {
        this.hmmModelPath = hmmModelPath;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setLocConfigPath(String locConfigPath) {
        this.locConfigPath = locConfigPath;
    }

    public void setLogPath(String logPath) {
        this.logPath = logPath;
    }

    public void setNerdDataPath(String nerdDataPath) {
        this.nerdDataPath = nerdDataPath;
    }

    public void setNpdHandler(long npdHandler) {
        this.npdHandler = npdHandler;
    }

    /**
     * Here and in setNpdServerUrl the parameter name differs from the field, so the assignment
     * needs no this prefix.
     */
    public void setNpdLog(int log) {
        npdLog = log;
    }

    /**
     * Passing null restores the constructor default; any other string is stored as given.
     */
    public void setNpdServerUrl(String url) {
        npdServerUrl = url;
    }

    public void setOfflineDataPath(String offlineDataPath) {
        this.offlineDataPath = offlineDataPath;
    }

    public void setOnlineDataPath(String onlineDataPath) {
        this.onlineDataPath = onlineDataPath;
    }

    public void setQimei(String qimei) {
        this.qimei = qimei;
    }

    public void setVpsConfigPath(String vpsConfigPath) {
        this.vpsConfigPath = vpsConfigPath;
    }

    public void setVpsLogPath(String vpsLogPath) {
        this.vpsLogPath = vpsLogPath;
    }

    public void setYunxiDbPath(String yunxiDbPath) {
        this.yunxiDbPath = yunxiDbPath;
    }
}
