/*
 * Wraps a list of package name strings in one public field and keeps the caller's own list object,
 * not a copy.
 */
package com.calnodor.stylishtext.model;

import java.util.List;

/**
 * The blocked package names, stored as JSON under "list app block".
 */
public class LstPkgNameTaskInfo {
    public List<String> lstPkgName;

    public LstPkgNameTaskInfo(List<String> lstPkgName) {
        this.lstPkgName = lstPkgName;
    }
}
