#!/usr/bin/env python3
"""Rewrite AAR res/ folders (written for aapt2) into a form Debian's aapt v1 accepts.

usage: fixres.py OUT_DIR AAR_DIR...   (each AAR_DIR is an unzipped AAR with a res/ folder)
Writes OUT_DIR/<basename of AAR_DIR>/ for each AAR that has resources.
  * <id name="x"/>                      -> <item type="id" name="x"/>
  * <macro name="m">v</macro>           -> dropped; every @macro/m is replaced by v
  * <attr name="android:x" format=".."> -> format dropped (aapt v1 forbids re-declaring it)
  * <dimen name="d">30%</dimen>         -> <item name="d" type="dimen" format="fraction">30%</item>
  * "@id/x" in layouts etc.            -> "@+id/x" (aapt2 allows forward references, aapt v1 not)
  * folders qualified -vNN with NN > MAX_API (the -I framework's level) are skipped
"""
import os, re, shutil, sys

MAX_API = int(os.environ.get("MAX_API", "29"))
out_root, aars = sys.argv[1], sys.argv[2:]

ID_TAG = re.compile(r'<id\s+name="([^"]+)"\s*(?:/>|>\s*</id>)')
MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>\s*', re.S)
MACRO_REF = re.compile(r'@macro/([A-Za-z0-9_.]+)')
ANDROID_ATTR_FMT = re.compile(r'(<attr\b[^>]*?)\s+format="[^"]*"([^>]*\bname="android:[^"]+")|(<attr\b[^>]*\bname="android:[^"]+"[^>]*?)\s+format="[^"]*"')
PCT_DIMEN = re.compile(r'<dimen\s+name="([^"]+)"\s*>\s*([-0-9.]+%p?)\s*</dimen>')
VERSION_Q = re.compile(r'-v(\d+)(?:-|$)')

def res_dirs():
    for a in aars:
        r = os.path.join(a, "res")
        if os.path.isdir(r):
            yield a, r

# pass 1: macros from every AAR (they are referenced within the library that defines them)
macros = {}
for _, r in res_dirs():
    for dp, _, fs in os.walk(r):
        for f in fs:
            if f.endswith(".xml") and os.path.basename(dp).startswith("values"):
                with open(os.path.join(dp, f), encoding="utf-8") as fh:
                    for m in MACRO.finditer(fh.read()):
                        macros[m.group(1)] = m.group(2).strip()

def expand(s):
    for _ in range(10):
        n = MACRO_REF.sub(lambda m: macros.get(m.group(1), m.group(0)), s)
        if n == s:
            break
        s = n
    return s

def fix_attr_fmt(m):
    return (m.group(1) + m.group(2)) if m.group(1) is not None else m.group(3)

# pass 2: rewrite
for a, r in res_dirs():
    out = os.path.join(out_root, os.path.basename(os.path.normpath(a)))
    shutil.rmtree(out, ignore_errors=True)
    for dp, _, fs in os.walk(r):
        sub = os.path.relpath(dp, r)
        q = VERSION_Q.search(sub)
        if q and int(q.group(1)) > MAX_API:
            continue
        od = os.path.join(out, sub)
        os.makedirs(od, exist_ok=True)
        for f in fs:
            src, dst = os.path.join(dp, f), os.path.join(od, f)
            if not f.endswith(".xml"):
                shutil.copyfile(src, dst)
                continue
            with open(src, encoding="utf-8") as fh:
                s = fh.read()
            if sub.startswith("values"):
                s = MACRO.sub("", s)
                s = ID_TAG.sub(r'<item type="id" name="\1"/>', s)
                s = ANDROID_ATTR_FMT.sub(fix_attr_fmt, s)
                s = PCT_DIMEN.sub(r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
            else:
                s = s.replace('"@id/', '"@+id/')  # aapt v1 wants @+id at a forward reference
            s = expand(s)
            with open(dst, "w", encoding="utf-8") as fh:
                fh.write(s)
