/*
 * Plain data holder for one supported printer; PrintersRepository finds instances by name, and
 * PrinterIntentFactory addresses the printer's service with its service action and package name.
 */
package com.rennero.sellquick.printerlibrary.models;

public class Printer {
    private int id;
    private String name;
    private String configureAction;
    /**
     * Becomes the Intent action in PrinterIntentFactory.getServiceIntent.
     */
    private String serviceAction;
    /**
     * Becomes the Intent's target package, which makes the service Intent explicit.
     */
    private String packageName;
    private boolean cashDrawerSupport;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getConfigureAction() {
        return configureAction;
    }

    public void setConfigureAction(String configureAction) {
        this.configureAction = configureAction;
    }

    public String getServiceAction() {
        return serviceAction;
    }

    public void setServiceAction(String serviceAction) {
        this.serviceAction = serviceAction;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public boolean isCashDrawerSupport() {
        return cashDrawerSupport;
    }

    public void setCashDrawerSupport(boolean cashDrawerSupport) {
        this.cashDrawerSupport = cashDrawerSupport;
    }
}
