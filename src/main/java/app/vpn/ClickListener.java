package app.vpn;

import android.view.View;

import np.dcc.protect.EntryPoint;

public final class ClickListener implements View.OnClickListener {

    public final int kind;
    public final MainFragment owner;

    static {
        EntryPoint.stub(20);
    }

    public ClickListener(MainFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final native void onClick(View v);
}
