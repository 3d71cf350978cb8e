// Stand-in for LitePal's model base class: stateless, save() inserts a new row on every call.
package org.litepal.crud;

import org.litepal.LitePal;

public class LitePalSupport {
    public boolean save() { return LitePal.insert(this) != -1; }
}
