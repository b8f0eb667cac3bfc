#!/usr/bin/env python3
"""Gradle-like resolver for Android (AAR) dependency graphs, for use with plain Maven.

Maven cannot resolve AndroidX graphs transitively: AndroidX POMs declare AAR
dependencies without <type>aar</type>, so Maven asks for a .jar that does not exist,
and Maven's nearest-wins picks older versions than Gradle's highest-wins would.
This script walks the POMs like Gradle does (highest version wins, POM
<dependencyManagement> of a selected module acts as a version constraint, KMP root
modules are replaced by their -android/-jvm variant) and writes a flat list of
<dependency> elements (type aar|jar, all transitive deps excluded) between the
markers '<!-- BEGIN resolved -->' and '<!-- END resolved -->' in pom.xml.

usage: resolve-deps.py pom.xml g:a:v [g:a:v ...] [!g:a ...]   (roots; a root's version is forced;
       !g:a leaves that module out: not served, stood in for in stubs/)
"""
import os, re, sys, urllib.request, xml.etree.ElementTree as ET

REPO = os.environ.get("REPO", "https://repo.maven.apache.org/maven2")
LOCAL = os.path.expanduser(os.environ.get("M2", "~/.m2/repository"))
SKIP = {("org.jetbrains.kotlin", "kotlin-stdlib-common"), ("org.jetbrains.kotlin", "kotlin-test-common"),
        ("org.jetbrains.kotlin", "kotlin-test-annotations-common"),
        ("org.jetbrains.kotlin", "kotlin-stdlib-jdk7"), ("org.jetbrains.kotlin", "kotlin-stdlib-jdk8")}
NS = "{http://maven.apache.org/POM/4.0.0}"

def vkey(v):
    parts = re.split(r"[.\-]", v)
    out = []
    for p in parts:
        if p.isdigit():
            out.append((2, int(p), ""))
        else:
            q = p.lower()
            rank = {"dev": -5, "alpha": -4, "a": -4, "beta": -3, "b": -3, "rc": -2, "cr": -2}.get(re.sub(r"\d+$", "", q), -1)
            if q in ("final", "ga", "release"): rank = 0
            out.append((1 if rank >= 0 else 0, rank, q))
    while out and out[-1] == (2, 0, ""): out.pop()
    return out

def vmax(a, b):
    if a is None: return b
    return a if vkey(a) >= vkey(b) else b

def path(g, a, v, ext):
    return f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.{ext}"

_cache = {}
def fetch(g, a, v, ext="pom", head=False):
    p = path(g, a, v, ext)
    lp = os.path.join(LOCAL, p)
    if os.path.exists(lp):
        return True if head else open(lp, "rb").read()
    key = (p, head)
    if key in _cache: return _cache[key]
    try:
        req = urllib.request.Request(f"{REPO}/{p}", method="HEAD" if head else "GET")
        with urllib.request.urlopen(req, timeout=60) as r:
            data = True if head else r.read()
    except Exception:
        data = None
    if data and not head:
        os.makedirs(os.path.dirname(lp), exist_ok=True)
        open(lp, "wb").write(data)
    _cache[key] = data
    return data

def txt(e, tag):
    x = e.find(NS + tag)
    return x.text.strip() if x is not None and x.text else None

_poms = {}
def pom(g, a, v):
    k = (g, a, v)
    if k in _poms: return _poms[k]
    data = fetch(g, a, v)
    if data is None:
        raise SystemExit(f"POM not found: {g}:{a}:{v}")
    root = ET.fromstring(data)
    props = {}
    dm = {}
    parent = root.find(NS + "parent")
    if parent is not None:
        pp = pom(txt(parent, "groupId"), txt(parent, "artifactId"), txt(parent, "version"))
        props.update(pp["props"]); dm.update(pp["dm"])
    gid = txt(root, "groupId") or txt(parent, "groupId")
    ver = txt(root, "version") or txt(parent, "version")
    props.update({"project.groupId": gid, "project.version": ver, "pom.version": ver, "version": ver})
    pe = root.find(NS + "properties")
    if pe is not None:
        for c in pe:
            props[c.tag.replace(NS, "")] = (c.text or "").strip()
    def interp(s):
        if s is None: return None
        for _ in range(5):
            s2 = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s)
            if s2 == s: break
            s = s2
        return s
    def deps(el):
        out = []
        if el is None: return out
        for d in el.findall(NS + "dependency"):
            ex = set()
            exs = d.find(NS + "exclusions")
            if exs is not None:
                for x in exs.findall(NS + "exclusion"):
                    ex.add((txt(x, "groupId"), txt(x, "artifactId")))
            out.append(dict(g=interp(txt(d, "groupId")), a=interp(txt(d, "artifactId")), v=interp(txt(d, "version")),
                            scope=txt(d, "scope") or "compile", type=txt(d, "type") or "jar",
                            opt=(txt(d, "optional") == "true"), ex=ex))
        return out
    dme = root.find(NS + "dependencyManagement")
    own_dm = deps(dme.find(NS + "dependencies")) if dme is not None else []
    constraints = []
    for d in own_dm:
        if d["scope"] == "import" and d["type"] == "pom":
            bom = pom(d["g"], d["a"], d["v"])
            dm.update(bom["dm"])
        else:
            dm[(d["g"], d["a"])] = d["v"]
            if d["v"]: constraints.append((d["g"], d["a"], d["v"].strip("[]")))
    ds = deps(root.find(NS + "dependencies"))
    for d in ds:
        if not d["v"]: d["v"] = dm.get((d["g"], d["a"]))
        if d["v"]: d["v"] = d["v"].strip("[]").split(",")[0]
    res = dict(packaging=txt(root, "packaging") or "jar", deps=ds, dm=dm, props=props, constraints=constraints)
    _poms[k] = res
    return res

import json
def variant_score(attrs, want_platform):
    if attrs.get("org.gradle.category", "library") != want_platform: return None
    if want_platform == "library" and attrs.get("org.gradle.usage") not in ("java-runtime",): return None
    if want_platform == "platform" and attrs.get("org.gradle.usage") not in ("java-runtime", None): return None
    if attrs.get("org.gradle.docstype"): return None
    pt = attrs.get("org.jetbrains.kotlin.platform.type")
    env = attrs.get("org.gradle.jvm.environment")
    sc = {"androidJvm": 30, "jvm": 20, None: 10}.get(pt)
    if sc is None: return None
    if env == "android": sc += 5
    if env == "non-jvm": return None
    return sc

_mods = {}
def module(g, a, v, platform=False):
    """Gradle module metadata, reduced to the selected variant: dict(redirect|deps,constraints,file)."""
    k = (g, a, v, platform)
    if k in _mods: return _mods[k]
    data = fetch(g, a, v, "module")
    res = None
    if data:
        m = json.loads(data)
        best = None
        for var in m.get("variants", []):
            sc = variant_score(var.get("attributes", {}), "platform" if platform else "library")
            if sc is not None and (best is None or sc > best[0]): best = (sc, var)
        if best:
            var = best[1]
            if "available-at" in var:
                at = var["available-at"]
                res = dict(redirect=(at["group"], at["module"], at["version"]))
            else:
                deps = []
                for d in var.get("dependencies", []):
                    vv = d.get("version", {})
                    ver = vv.get("strictly") or vv.get("requires") or vv.get("prefers")
                    ex = {(e.get("group", "*"), e.get("module", "*")) for e in d.get("excludes", [])}
                    plat = d.get("attributes", {}).get("org.gradle.category") in ("platform", "enforced-platform")
                    deps.append(dict(g=d["group"], a=d["module"], v=ver, scope="compile", type="jar", opt=False, ex=ex, platform=plat))
                cons = []
                for d in var.get("dependencyConstraints", []):
                    vv = d.get("version", {})
                    ver = vv.get("strictly") or vv.get("requires") or vv.get("prefers")
                    if ver: cons.append((d["group"], d["module"], ver))
                files = var.get("files", [])
                f = files[0]["name"] if files else None
                res = dict(deps=deps, constraints=cons, file=f)
    _mods[k] = res
    return res

def node(g, a, v, platform=False):
    m = module(g, a, v, platform)
    if m is not None: return m
    if platform:
        p = pom(g, a, v)
        return dict(deps=[], constraints=p["constraints"], file=None)
    p = pom(g, a, v)
    f = None if p["packaging"] == "pom" else f"{a}-{v}.{'aar' if p['packaging'] == 'aar' else 'jar'}"
    return dict(deps=[dict(d, platform=False) for d in p["deps"]], constraints=p["constraints"], file=f, pom=True)

def resolve(roots):
    forced = {(g, a): v for g, a, v in roots}
    chosen = dict(forced)
    global platforms, NODES
    platforms = set()
    for it in range(50):
        requests = {}
        seen = set()
        stack = [(g, a, frozenset()) for g, a, _ in roots]
        cons = []
        who = {}
        nodes = {}
        while stack:
            g, a, ex = stack.pop()
            if (g, a) in seen: continue
            seen.add((g, a))
            try:
                p = node(g, a, chosen[(g, a)], (g, a) in platforms)
                if "redirect" in p:
                    rg, ra, rv = p["redirect"]
                    p = dict(deps=[dict(g=rg, a=ra, v=rv, scope="compile", opt=False, ex=set(), platform=False)], constraints=[], file=None)
                nodes[(g, a)] = p
            except SystemExit as e:
                raise SystemExit(f"{e} (requested by {who.get((g, a))})")
            cons += p["constraints"]
            for d in p["deps"]:
                if d["scope"] not in ("compile", "runtime") or d["opt"]: continue
                if (d["g"], d["a"]) in SKIP or ("*", "*") in ex: continue
                if (d["g"], d["a"]) in ex or (d["g"], "*") in ex: continue
                if not d["v"]:
                    continue  # Gradle metadata "version: {}" (version comes from another edge or a BOM)
                key = (d["g"], d["a"])
                requests[key] = vmax(requests.get(key), d["v"])
                if key not in chosen: chosen[key] = d["v"]
                who.setdefault(key, []).append(f"{g}:{a}:{chosen[(g, a)]}->{d['v']}")
                if d.get("platform"): platforms.add(key)
                stack.append((d["g"], d["a"], frozenset(ex | d["ex"])))
        for g, a, v in cons:
            if (g, a) in seen:
                requests[(g, a)] = vmax(requests.get((g, a)), v)
                who.setdefault((g, a), []).append(f"constraint->{v}")
        new = {k: forced.get(k) or requests[k] for k in seen if k in forced or k in requests}
        if new == {k: chosen[k] for k in seen}:
            NODES = nodes
            return {k: chosen[k] for k in seen}, requests
        chosen.update(new)
    raise SystemExit("no fixed point")

def main():
    pomfile = sys.argv[1]
    SKIP.update(tuple(r[1:].split(":")[:2]) for r in sys.argv[2:] if r.startswith("!"))
    roots = [tuple(r.split(":")) for r in sys.argv[2:] if not r.startswith("!")]
    sel, req = resolve(roots)
    lines, report = [], []
    for (g, a), v in sorted(sel.items()):
        p = NODES[(g, a)]
        if (g, a) in platforms or not p.get("file"):
            continue
        if p.get("pom") and any(d["g"] == g and d["a"] in (a + "-android", a + "-jvm") for d in p["deps"]):
            continue
        if not p["file"].endswith((".aar", ".jar")):
            print(f"ODD file {p['file']} for {g}:{a}:{v}", file=sys.stderr); continue
        t = "aar" if p["file"].endswith(".aar") else "jar"
        if not fetch(g, a, v, t, head=True):
            t2 = "jar" if t == "aar" else "aar"
            if fetch(g, a, v, t2, head=True): t = t2
            else:
                print(f"MISSING {g}:{a}:{v} (.jar/.aar)", file=sys.stderr); continue
        lines.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                     + (f"<type>{t}</type>" if t != "jar" else "")
                     + "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
        report.append(f"{g}:{a}:{v}:{t}")
    src = open(pomfile).read()
    new = re.sub(r"(<!-- BEGIN resolved -->\n).*?(\s*<!-- END resolved -->)",
                 lambda m: m.group(1) + "\n".join(lines) + "\n" + m.group(2).lstrip(), src, flags=re.S)
    open(pomfile, "w").write(new)
    print("\n".join(report))
    print(f"{len(report)} artifacts ({sum(1 for r in report if r.endswith(':aar'))} aar)", file=sys.stderr)

main()
