/*
 * Chains this module's data binding lookup to two dependency mappers, the library base adapters
 * and the common module's mapper, whose own list names the base adapters again.
 */
package com.ralrovio.fastvpn.pro.core;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  // This module has no data-bound layouts of its own.
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  public DataBinderMapperImpl() {
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of two matches the two mappers added below; each is a new instance created on
    // every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralrovio.fastvpn.pro.common.DataBinderMapperImpl());
    return result;
  }
}
