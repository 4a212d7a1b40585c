package com.dalrovex.ke.nkgcoffee;

public final class R {
  private R() {}
}
