package c.b;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Stand-in for ButterKnife's click-listener base under its obfuscated name; hands on to
 * DebouncingOnClickListener.
 */
public abstract class b_2 extends DebouncingOnClickListener {

  public abstract void a(View view);

  @Override
  public void doClick(View view) {
    a(view);
  }
}
